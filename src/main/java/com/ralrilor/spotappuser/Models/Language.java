/*
 * Declares an empty public model class without any fields or methods.
 */
package com.ralrilor.spotappuser.Models;

public class Language {
}
