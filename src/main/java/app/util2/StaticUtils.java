/*
 * Final class with only a private constructor, so code outside it cannot create instances and no
 * class can extend it.
 */
package app.util2;

public final class StaticUtils
{
    private StaticUtils()
    {
    }
}
