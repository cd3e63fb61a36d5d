/*
 * Writable source position made of a line, a column and a URI.
 */
package app.model;

import nodes.LocationNode;

import java.net.URI;

public interface LocationElement extends LocationNode
{
    void setLine(int line);

    void setColumn(int column);

    void setUri(URI uri);
}
