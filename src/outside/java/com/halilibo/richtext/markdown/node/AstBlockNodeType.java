package com.halilibo.richtext.markdown.node;

import logcat.LogcatKt;

/**
 * Abstract base for block node types; declares no members of its own.
 */
public abstract class AstBlockNodeType
extends LogcatKt {
}
