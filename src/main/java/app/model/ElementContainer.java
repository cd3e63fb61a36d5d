/*
 * Named element that holds child attribute elements, listed, found by name or cleared, with text
 * and document element access.
 */
package app.model;

import nodes.NodeContainer;

public interface ElementContainer extends NamedElement, NodeContainer
{
    AttributeElement[] getAllElements();

    TextElement getDocumentElement();

    AttributeElement getAttributeElement(String name);

    AttributeElement findElement(String name);

    TextElement getTextElement();

    void clearElements();

    AttributeElement getNamedElement(String name);
}
