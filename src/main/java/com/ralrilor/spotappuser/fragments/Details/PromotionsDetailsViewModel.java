/*
 * Declares a ViewModel subclass with no fields or methods of its own.
 */
package com.ralrilor.spotappuser.fragments.Details;

import androidx.lifecycle.ViewModel;

public class PromotionsDetailsViewModel extends ViewModel {
}
