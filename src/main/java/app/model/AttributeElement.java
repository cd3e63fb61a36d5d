/*
 * Attribute element joining AttributeNode and NamedElement, adding value setters plus lookup and
 * creation of child attributes.
 */
package app.model;

import nodes.AttributeNode;
import nodes.ClassNode;

public interface AttributeElement extends AttributeNode, NamedElement
{
    void setValue(Object location);

    void setAttributeValue(String key, Object value, ClassNode location);

    AttributeElement[] getAttributes(String name, String type, int start);

    AttributeElement addAttribute(String name, String value);
}
