package com.ralrilor.spotappuser;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Gives activities a context in the language the user picked ("ar" or "en"), read from the
 * "tokenDetail" preferences. The default locale is set too, because the hour pickers parse
 * "hh:mm a" with the localized AM/PM markers. With no language stored the context is unchanged.
 */
public class LocaleManger {

    public static Context updateResources(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("tokenDetail", Context.MODE_PRIVATE);
        String languageId = preferences.getString("LanguageID", "");
        String language;
        if (languageId.equals(""))
            return context;
        else if (languageId.equals(preferences.getString("arabicLanguageId", "")))
            language = "ar";
        else if (languageId.equals(preferences.getString("englishLanguageId", "")))
            language = "en";
        else
            return context;

        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
