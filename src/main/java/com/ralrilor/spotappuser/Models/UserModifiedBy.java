/*
 * Declares an empty public class that has no fields or methods.
 */
package com.ralrilor.spotappuser.Models;

public class UserModifiedBy {
}
