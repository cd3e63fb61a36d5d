/*
 * Mutable holder for four strings, reachable through public fields or matching getters and
 * setters. Nothing is validated, so nulls are stored as given.
 */
package model;

public class StringQuad {

    public String first;
    public String second;
    public String third;
    public String fourth;


    /**
     * Each argument is stored in the field of the same position.
     */
    public StringQuad(String first, String second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public String getFourth() {
        return fourth;
    }

    public String getFirst() {
        return first;
    }

    public String getThird() {
        return third;
    }

    public String getSecond() {
        return second;
    }

    public void setFourth(String fourth) {
        this.fourth = fourth;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
