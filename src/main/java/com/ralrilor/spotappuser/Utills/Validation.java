/*
 * Checks form input such as email, mobile number, password and address fields, returning false on
 * the first failed rule and telling the user why. The static checks pick an Arabic or English
 * message by comparing the shared Language_ID with Language_AR_ID and Language_EN_ID, and most of
 * them route it through showToast, which logs a Toast failure to Crashlytics instead of throwing.
 * The instance methods work on TextInputLayout fields. They report by setting an error on the
 * wrapped EditText, or through a Toast in one overload. No check alters the input text, and
 * callers combine the returned booleans to decide whether to proceed.
 */
package com.ralrilor.spotappuser.Utills;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

import static com.ralrilor.spotappuser.common.common.Language_AR_ID;
import static com.ralrilor.spotappuser.common.common.Language_EN_ID;
import static com.ralrilor.spotappuser.common.common.Language_ID;

public class Validation  {

    /**
     * TextUtils.isEmpty treats both null and a zero-length string as empty, so both give false.
     * Any other string gives true, even a single space.
     */
    public static boolean validateFields(String fieldValue) {
        return  TextUtils.isEmpty(fieldValue)?false:true;
    }

    /**
     * Emptiness is tested before the pattern, so a blank field gets the empty message rather than
     * the invalid one. The Toast uses the EditText's own Context, while the other static checks
     * take a Context parameter.
     */
    public static boolean validateEmail(EditText editText) {
        if (editText.getText().toString().isEmpty()) {
            // When Language_ID matches neither language ID, no message is shown, but false is
            // still returned; every localized check below behaves the same way.
            if (Language_ID.equals(Language_AR_ID)) {
                showToast("الايميل لا يجب ان يكون فارغ", editText.getContext());
            } else if (Language_ID.equals(Language_EN_ID)) {
                showToast("Email can't be empty", editText.getContext());
            }
            return false;
        } else {
            // matches() requires EMAIL_ADDRESS to cover the whole text, so any extra character
            // outside the pattern makes the address fail.
            if (!android.util.Patterns.EMAIL_ADDRESS.matcher(editText.getText().toString()).matches()) {
                if (Language_ID.equals(Language_AR_ID)) {
                    showToast("الايميل غير صحيح", editText.getContext());
                } else if (Language_ID.equals(Language_EN_ID)) {
                    showToast("Email is not valid", editText.getContext());
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Requires exactly 8 characters, the first being 5, 6 or 9. For example, 51234567 passes,
     * 5123456 fails the length rule and 41234567 fails the prefix rule. The remaining characters
     * are not checked to be digits.
     */
    public static boolean validateMobile(EditText editText, Context context) {
        if (editText.getText().toString().isEmpty()) {
            if (Language_ID.equals(Language_AR_ID)) {
                showToast("رقم الهاتف لا يجب ان يكون فارغ", context);
            } else if (Language_ID.equals(Language_EN_ID)) {
                showToast("mobile phone can't be empty", context);
            }
            return false;
        } else {
            // The length test runs first, which guarantees that substring(0, 1) has a character to
            // read in the prefix test.
            if (editText.getText().toString().length() != 8) {
                if (Language_ID.equals(Language_EN_ID)) {
                    showToast("Mobile number must be 8 numbers", context);
                } else if (Language_ID.equals(Language_AR_ID)) {
                    showToast("رقم الهاتف يجب ان يكون 8 ارقام", context);
                }
                return false;
            } else if (!editText.getText().toString().substring(0, 1).equals(
                    "5")
                    &&
                    !editText.getText().toString().substring(0, 1).equals(
                            "6")
                    &&
                    !editText.getText().toString().substring(0, 1).equals(
                            "9")
            ) {
                if (Language_ID.equals(Language_EN_ID)) {
                    showToast("Mobile number must start with 5, 6 or 9", context);
                } else if (Language_ID.equals(Language_AR_ID)) {
                    showToast("رقم الهاتف يجب ان يبدأ بي 5 او 6 او 9", context);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Only a minimum length of 6 is enforced: 12345 fails, 123456 passes, and no character classes
     * are checked.
     */
    public static boolean validatePassword(EditText editText, Context context) {
        if (editText.getText().toString().isEmpty()) {
            if (Language_ID.equals(Language_EN_ID))
                showToast("password can't be empty", context);
            else if (Language_ID.equals(Language_AR_ID)) {
                showToast("كلمه السر لا يجب ان تكون فارغه", context);
            }
            return false;
        } else {
            if (editText.getText().toString().length() < 6) {
                if (Language_ID.equals(Language_AR_ID)) {
                    showToast("كلمة السر يجب ان تقل عن 6 حروف/ارقام", context);
                } else if (Language_ID.equals(Language_EN_ID)) {
                    showToast("Password must be at least 6 characters", context);
                }
                return false;
            }
        }

        return true;
    }

    /**
     * Checks only that the confirmation is filled in. Comparing it with the password is done
     * separately by validatePasswordMatch, so callers need both checks.
     */
    public static boolean validateConfirmPassword(EditText editText, Context context) {
        if (editText.getText().toString().isEmpty()) {
            if (Language_ID.equals(Language_AR_ID))
                showToast("اعاده كلمه السر لا يجب ان تكون فارغه", context);
            else if (Language_ID.equals(Language_EN_ID)) {
                showToast("Confirm password can't be empty", context);
            }
            return false;
        }
        return true;
    }

    /**
     * Compares the exact text, including case and whitespace. Two empty fields count as matching,
     * so emptiness has to be checked on its own.
     */
    public static boolean validatePasswordMatch(EditText editTextPassword, EditText editTextConfirmPassword, Context context) {
        if (!editTextPassword.getText().toString().equals(editTextConfirmPassword.getText().toString())) {
            if (Language_ID.equals(Language_AR_ID))
                showToast("كلمة السر المدخلة غير متطابقة.\n" +
                        "الرجاء المحاولة مرة أخري\n", context);
            else if (Language_ID.equals(Language_EN_ID)) {
                showToast("Passwords are not matching.\n" +
                        "Please try again.\n", context);
            }
            return false;
        }
        return true;

    }

    public static boolean validateAddressName(EditText editText, Context context) {
        if (editText.getText().toString().isEmpty()) {
            if (Language_ID.equals(Language_AR_ID))
                showToast("اسم العنوان لا يجب ان يكون فارغ", context);
            else if (Language_ID.equals(Language_EN_ID)) {
                showToast("Address name can't be empty", context);
            }
            return false;
        }
        return true;
    }


    /**
     * The value -1 means no city was chosen. This check calls Toast directly rather than
     * showToast, so a Toast failure here is not caught or logged.
     */
    public static boolean validateCity(String city, Context context) {
        if (city.equals("-1")) {
            if (Language_ID.equals(Language_AR_ID)) {
                Toast.makeText(context, "يجب ان تختار المدينه", Toast.LENGTH_SHORT).show();
            } else if (Language_ID.equals(Language_EN_ID)) {
                Toast.makeText(context, "You must select city", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        return true;
    }

    /**
     * The block, street, house, apartment and floor checks all have the same shape. Only emptiness
     * is tested, so any non-empty text passes.
     */
    public static boolean validateBlock(EditText editText, Context context) {
        if (editText.getText().toString().isEmpty()) {
            if (Language_ID.equals(Language_AR_ID)) {
                showToast("القطعه لا يجب ان يكون فارغ", context);
            } else if (Language_ID.equals(Language_EN_ID)) {
                showToast("Block can't be empty", context);
            }
            return false;
        }
        return true;
    }

    public static boolean validateStreet(EditText editText, Context context) {
        if (editText.getText().toString().isEmpty()) {
            if (Language_ID.equals(Language_AR_ID)) {
                showToast("الشارع لا يجب ان يكون فارغ", context);
            } else if (Language_ID.equals(Language_EN_ID)) {
                showToast("Street can't be empty", context);
            }
            return false;
        }
        return true;
    }

    public static boolean validateHouse(EditText editText, Context context) {
        if (editText.getText().toString().isEmpty()) {
            if (Language_ID.equals(Language_AR_ID))
                showToast("المنزل او المبني لا يجب ان يكون فارغ", context);
            else if (Language_ID.equals(Language_EN_ID)) {
                showToast("House or building can't be empty", context);
            }
            return false;
        }
        return true;
    }

    public static boolean validateApartment(EditText editText, Context context) {
        if (editText.getText().toString().isEmpty()) {
            if (Language_ID.equals(Language_AR_ID)) {
                showToast("الشقه او المكتب لا يجبان يكون فارغ", context);
            } else if (Language_ID.equals(Language_EN_ID)) {
                showToast("Apartment or office can't be empty", context);
            }
            return false;
        }
        return true;
    }

    public static boolean validateFloor(EditText editText, Context context) {
        if (editText.getText().toString().isEmpty()) {
            if (Language_ID.equals(Language_AR_ID)) {
                showToast("الطابق لا يجب ان يكون فارغ", context);
            } else if (Language_ID.equals(Language_EN_ID)) {
                showToast("Floor can't be empty", context);
            }
            return false;
        }
        return true;
    }


    /**
     * Shows the messages for every static check that has one, except validateCity. An exception
     * from making or showing the Toast goes to Crashlytics, so the caller still gets its boolean.
     */
    private static void showToast(String message, Context context) {
        try {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
    }

    // Note: this overload is using for setting error in TextInputLayout.
    public boolean validateTextInputLayout(TextInputLayout editText , String ErrorMessage){
        // Unlike the static checks, these are instance methods, so a Validation object is needed.
        // The message appears as the inner EditText's error rather than as a Toast.
        if(editText.getEditText().getText().toString().isEmpty()){
            editText.getEditText().setError(ErrorMessage);
            return false;
        }
        return true;

    }
    public boolean validateTextInputLayout(TextInputLayout editText , String ErrorMessage,boolean setErrorInEditText){
        if(editText.getEditText().getText().toString().isEmpty()) {
            // When setErrorInEditText is true, the message goes to a Toast using the layout's
            // Context. When it is false, the message is set as the inner EditText's error.
            if (setErrorInEditText)
                Toast.makeText(editText.getContext(), ErrorMessage, Toast.LENGTH_SHORT).show();
            else {
                editText.getEditText().setError(ErrorMessage);
            }
            return false;
        }
        return true;

    }
    // validate with custom regex
    public boolean validateTextInputLayoutWithCustomRegex(TextInputLayout editText , String customRegex,String errorMessage){

        // An empty field passes, so pair this with validateTextInputLayout when the field is
        // required. Pattern.matches needs the regex to cover the whole text: with [0-9]+, the text
        // 123 passes and 12a fails.
        if((!editText.getEditText().getText().toString().isEmpty())&&(!Pattern.matches(customRegex,editText.getEditText().getText().toString()))){
            editText.getEditText().setError(errorMessage);
            return false;
        }
        return true;

    }

    public boolean validateTextInputLayoutMatches(TextInputLayout editText1, TextInputLayout editText2, String ErrorMessage){

        if(!editText1.getEditText().getText().toString().equals(editText2.getEditText().getText().toString())){
            // Only the first field is marked with the error; the second field is left unchanged.
            editText1.getEditText().setError(ErrorMessage);
            return false;
        }
        return true;

    }

}
