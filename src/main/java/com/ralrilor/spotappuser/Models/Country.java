/*
 * Declares an empty public model type that has no fields or methods.
 */
package com.ralrilor.spotappuser.Models;

public class Country {
}
