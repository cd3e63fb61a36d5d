/*
 * Element holding parameters, a throws clause, a declaring type and a body; parameters are added
 * singly, listed, or set through a ClassNode.
 */
package app.model;

import nodes.ClassNode;
import nodes.ContainerNode;

public interface ContainerElement extends ContainerNode, MemberElement
{
    void setParameters(ClassNode parameters);

    ParameterElement getParameter();

    void addParameter(ParameterElement param);

    void setThrows(String throwsValue);

    void setDeclaringType(String value);

    void setBody(ClassNode body);
    
    ParameterElement[] getParameters();
}
