/*
 * Class element joining MemberElement and ClassNode. It adds setters for modifiers, names,
 * supertypes, annotation and documentation, and ways to add, list and remove methods, fields,
 * constructors and inner classes. Inner classes are added as ComponentElement but looked up by key
 * as ClassElement.
 */
package app.model;

import nodes.ClassNode;
import nodes.MemberReference;
import nodes.MethodNode;

public interface ClassElement extends MemberElement, ClassNode
{
    MemberReference addMethod(String methodName, MethodNode methodType, MethodNode returnValue);

    MethodElement getConstructor();

    void setFinal(boolean isFinal);
    
    void setStatic(boolean isOuter);

    void setAbstract(boolean isAbstract);

    void addMethodElement(MethodElement methodElement);

    void addFieldElement(FieldElement field);

    void addInnerClass(ComponentElement component);

    ClassElement getInnerClass(String key);

    MemberReference addConstructor(String key, MethodNode constructor, MethodNode parameters);

    void setSuperName(String className);

    void setInterfaceName(String interfaceName);

    void setOuterClass(ClassElement outerClass);

    void setAnnotation(ClassNode annotation);

    void setPackageName(String name);

    /**
     * Returns a ComponentElement, whereas setOuterClass takes a ClassElement.
     */
    ComponentElement getOuterClass();

    void setDocumentation(ClassNode documentation);

    ComponentElement[] getInnerClasses();

    /**
     * Takes no arguments, unlike addFieldElement, which receives an existing FieldElement.
     */
    FieldElement addNewField();

    void removeField(MemberReference field);

    MethodElement[] getMethods();

    FieldElement[] getFields();

    void setComment(ClassNode comment);

    void setVisibility(String visibility);

    void setQualifiedName(String name);

    void removeMethod(MemberReference method);
}
