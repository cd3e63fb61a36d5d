/*
 * Parameter element with type, description and default-value setters, matching FieldElement's
 * three setters.
 */
package app.model;

import nodes.ClassNode;
import nodes.ParameterNode;

public interface ParameterElement extends ParameterNode, MemberElement
{
    void setType(String value);

    void setDescription(String value);

    void setDefault(ClassNode value);
}
