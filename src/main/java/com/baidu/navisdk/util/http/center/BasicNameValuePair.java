/*
 * Holds one name and value string pair behind the NameValuePair interface, with value-based
 * equality, hashing and a readable toString.
 */
package com.baidu.navisdk.util.http.center;

public class BasicNameValuePair implements NameValuePair {
    public String name;
    public String value;


    public BasicNameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }


    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so an instance of a subclass never equals a
        // BasicNameValuePair even with the same name and value.
        if (o == null || BasicNameValuePair.class != o.getClass()) {
            return false;
        }
        BasicNameValuePair that = (BasicNameValuePair) o;
        // Both fields may be null, and two nulls count as equal.
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, matching equals; for example, name "a" with a null value gives 31
        // * 97 + 0 = 3007.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BasicNameValuePair{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

}
