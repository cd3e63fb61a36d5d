/*
 * Named element that is also a TextNode, with writable text.
 */
package app.model;

import nodes.TextNode;

public interface TextElement extends NamedElement, TextNode
{
    void setText(String text);
}
