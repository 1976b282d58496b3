/*
 * Declares an empty public model type with no members at all.
 */
package com.ralrilor.spotappuser.Models;

public class Nationality {
}
