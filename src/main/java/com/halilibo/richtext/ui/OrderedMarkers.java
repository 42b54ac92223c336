/*
 * Empty interface; implementing it requires no methods, only the type.
 */
package com.halilibo.richtext.ui;

public interface OrderedMarkers {
}
