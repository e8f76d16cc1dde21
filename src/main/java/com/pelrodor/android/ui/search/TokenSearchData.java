/*
 * Value holder pairing a token's UI data with a category name; equals, hashCode and toString all
 * work over both fields.
 */
package com.pelrodor.android.ui.search;

import app.text.StringBuilderHelper;

import com.pelrodor.android.ui.token.list.adapter.TokenDataUi;

import kotlin.jvm.internal.Intrinsics;

public final class TokenSearchData {
    public final TokenDataUi tokenDataUi;
    public final String categoryName;

    public TokenSearchData(TokenDataUi tokenDataUi, String categoryName) {
        this.tokenDataUi = tokenDataUi;
        this.categoryName = categoryName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenSearchData)) {
            return false;
        }
        TokenSearchData tokenSearchData = (TokenSearchData) obj;
        // Both fields are compared with null-safe equality, so two instances holding nulls in the
        // same places are equal.
        if (!Intrinsics.areEqual(this.tokenDataUi, tokenSearchData.tokenDataUi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, tokenSearchData.categoryName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TokenDataUi tokenDataUi = this.tokenDataUi;
        String categoryName = this.categoryName;
        // The hash is 31 times the token hash plus the category hash, with null counted as 0, so
        // two null fields give 0.
        return (categoryName != null ? categoryName.hashCode() : 0) + ((tokenDataUi == null ? 0 : tokenDataUi.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TokenSearchDataUi(tokenDataUi=");
        sb.append(this.tokenDataUi);
        sb.append(", categoryName=");
        // The printed label is TokenSearchDataUi, not the class name, and appendWithSuffix
        // receives the category name and the closing parenthesis.
        return StringBuilderHelper.appendWithSuffix(sb, this.categoryName, ')');
    }
}
