/*
 * Joins ComponentNode with ContainerElement and declares no members of its own.
 */
package app.model;

import nodes.ComponentNode;

public interface ComponentElement extends ComponentNode, ContainerElement
{
}
