/*
 * Element container exposing its type parameters as an array of ClassElement.
 */
package app.model;

import nodes.ParameterizedNode;

public interface ParameterizedElement extends ParameterizedNode, ElementContainer
{
    ClassElement[] getTypeParameters();
}
