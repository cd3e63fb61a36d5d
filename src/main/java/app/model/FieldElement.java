/*
 * Field element with setters for type name, description and default value node.
 */
package app.model;

import nodes.ClassNode;
import nodes.FieldNode;

public interface FieldElement extends FieldNode, MemberElement
{
    void setType(String value);

    void setDescription(String description);

    void setDefault(ClassNode value);
}
