/*
 * Declares an empty public class; it has no fields or methods.
 */
package com.ralrilor.spotappuser.Models;

public class PaymentMethodId {
}
