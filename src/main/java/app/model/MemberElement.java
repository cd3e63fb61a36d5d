/*
 * Element container that is also a MemberNode, with a settable integer index.
 */
package app.model;

import nodes.MemberNode;

public interface MemberElement extends ElementContainer, MemberNode
{
    void setIndex(int index);
}
