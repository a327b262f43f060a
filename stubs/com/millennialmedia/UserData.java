/*
 * The Millennial Media SDK's UserData keeps each value it is given. Here every setter drops its
 * argument.
 */
package com.millennialmedia;

import java.util.Date;

/**
 * Stand-in for the Millennial Media ad SDK's user profile; the SDK is not served here. Its
 * setters only chain.
 */
public class UserData {

    public enum Gender { FEMALE, MALE, UNKNOWN }

    public enum Education { HIGH_SCHOOL, SOME_COLLEGE, ASSOCIATE, BACHELOR, MASTERS, PHD, PROFESSIONAL }

    public enum Ethnicity {
        HISPANIC, BLACK, ASIAN, INDIAN, MIDDLE_EASTERN, NATIVE_AMERICAN, PACIFIC_ISLANDER, WHITE, OTHER
    }

    public enum Marital { SINGLE, MARRIED, DIVORCED, RELATIONSHIP }

    public enum Politics { REPUBLICAN, DEMOCRAT, CONSERVATIVE, MODERATE, LIBERAL, INDEPENDENT, OTHER }

    public UserData setAge(int age) { return this; }

    public UserData setChildren(int children) { return this; }

    public UserData setCountry(String country) { return this; }

    public UserData setDma(String dma) { return this; }

    public UserData setDob(Date dob) { return this; }

    public UserData setEducation(Education education) { return this; }

    public UserData setEthnicity(Ethnicity ethnicity) { return this; }

    public UserData setGender(Gender gender) { return this; }

    public UserData setMarital(Marital marital) { return this; }

    public UserData setPolitics(Politics politics) { return this; }

    public UserData setIncome(int income) { return this; }

    public UserData setKeywords(String keywords) { return this; }

    public UserData setPostalCode(String postalCode) { return this; }

    public UserData setState(String state) { return this; }
}
