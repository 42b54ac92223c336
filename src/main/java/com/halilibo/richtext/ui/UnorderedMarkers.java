/*
 * Empty interface, the type implemented by the three-argument lambda wrapper.
 */
package com.halilibo.richtext.ui;

public interface UnorderedMarkers {
}
