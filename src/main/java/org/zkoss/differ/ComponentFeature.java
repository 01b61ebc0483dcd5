package org.zkoss.differ;

/** The component that an element instruction carries; the library's caller implements it. */
public interface ComponentFeature {}
