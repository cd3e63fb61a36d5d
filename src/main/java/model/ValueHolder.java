/*
 * Mutable holder for one string, read through the public field or the accessor; null is accepted.
 */
package model;

public class ValueHolder {

    public String value;


    public ValueHolder(String value) {

        this.value = value;

    }


    public String getValue() {
        return value;
    }


    public void setValue(String value) {
        this.value = value;
    }
}
