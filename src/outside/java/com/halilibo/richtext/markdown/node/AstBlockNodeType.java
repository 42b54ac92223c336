/*
 * Abstract AstNodeType subclass declaring no members of its own.
 */
package com.halilibo.richtext.markdown.node;

public abstract class AstBlockNodeType
extends AstNodeType {
}
