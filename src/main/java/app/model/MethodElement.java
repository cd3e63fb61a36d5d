/*
 * Method element adding return value, signature node and owner setters to ContainerElement's
 * parameter and body handling.
 */
package app.model;

import nodes.ClassNode;
import nodes.MethodNode;

public interface MethodElement extends MethodNode, ContainerElement
{
    void setReturnValue(String value);

    void setSignature(ClassNode signature);
    
    void setOwner(String value);
}
