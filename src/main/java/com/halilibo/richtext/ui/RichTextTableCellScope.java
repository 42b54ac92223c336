/*
 * Declares one callback, cell, which takes a table cell's content as a Compose lambda.
 */
package com.halilibo.richtext.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public interface RichTextTableCellScope {
   void cell(ComposableLambdaImpl content);
}
