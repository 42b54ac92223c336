/*
 * Declares one callback, row, which accepts a one-argument Kotlin function as its builder.
 */
package com.halilibo.richtext.ui;

import kotlin.jvm.functions.Function1;

public interface RichTextTableRowScope {
   void row(Function1 builder);
}
