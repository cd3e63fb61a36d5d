/*
 * Base element over NamedNode: sets source location and modifiers, reads the modifier set and the
 * return and type location elements, and clears the name.
 */
package app.model;

import nodes.ModifierSet;
import nodes.NamedNode;
import source.SourceLocation;

public interface NamedElement extends NamedNode
{
    void setLocation(SourceLocation location);

    LocationElement getReturnType();

    void setModifierValue(Object element);

    void setModifier(String value);

    ModifierSet getModifiers();

    void clearName();

    LocationElement getTypeElement();
}
