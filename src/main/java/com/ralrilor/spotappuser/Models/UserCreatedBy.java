/*
 * Declares an empty public model type, with no fields or methods.
 */
package com.ralrilor.spotappuser.Models;

public class UserCreatedBy {
}
