/*
 * Declares an empty public class with no fields or methods.
 */
package com.ralrilor.spotappuser.Models;

public class JobPosts {
}
