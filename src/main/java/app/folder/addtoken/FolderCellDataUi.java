/*
 * Row model for the folder-token picker list. A row is either a folder heading named by
 * folderName, or a token entry carried in the nested TokenCellUi with its selected flag, token and
 * display name. TokenSelectAdapter picks the row layout by whether tokenCell is null. Both classes
 * compare by value, so rows with the same content are equal.
 */
package app.folder.addtoken;

import com.pelrodor.android.repositories.tokens.TokenData;

import kotlin.jvm.internal.Intrinsics;

public final class FolderCellDataUi {
    /**
     * The adapter's folder branch requires this to be non-null; token rows never have it read.
     */
    public final String folderName;
    /**
     * Null marks a folder heading row; getItemViewType and FolderTokenListCallback both treat a
     * null value as not a token.
     */
    public final TokenCellUi tokenCell;

    public FolderCellDataUi(String folderName, TokenCellUi tokenCell) {
        this.folderName = folderName;
        this.tokenCell = tokenCell;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof FolderCellDataUi)) return false;

        String folderName_1 = this.folderName;
        String folderName = ((FolderCellDataUi) o).folderName;

        if (!Intrinsics.areEqual(folderName_1, folderName)) return false;

        TokenCellUi tokenCell_1 = this.tokenCell;
        TokenCellUi tokenCell = ((FolderCellDataUi) o).tokenCell;

        if (!Intrinsics.areEqual(tokenCell_1, tokenCell)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 * hash(folderName) + hash(tokenCell), with 0 for null. A
        // heading whose name hashes to 7 and that has no token hashes to 217.
        int folderName;
        String folderName_1 = this.folderName;
        if (folderName_1 == null) folderName = 0;
        else folderName = folderName_1.hashCode();
        folderName = folderName * 31;

        int tokenCell;
        TokenCellUi tokenCell_1 = this.tokenCell;
        if (tokenCell_1 == null) tokenCell = 0;
        else tokenCell = tokenCell_1.hashCode();
        return folderName + tokenCell;
    }

    @Override
    public final String toString() {
        return "AddTokenToFolderCellDataUi(folderName=" + this.folderName + ", tokenData=" + this.tokenCell + ")";
    }

    /**
     * Display data for one selectable token row in the picker.
     */
    public static final class TokenCellUi {
        public final boolean selected;
        public final TokenData tokenData;
        public final String tokenName;

        @Override
        public final String toString() {
            return "AddTokenToFolderTokenCellDataUi(isSelected=" + this.selected + ", tokenData=" + tokenData + ", tokenNameUi=" + tokenName + ')';
        }

        public TokenCellUi(boolean selected, TokenData tokenData, String tokenName) {
            // Both references are checked here, which lets hashCode call their hashCode methods
            // directly without null guards.
            Intrinsics.checkNotNullParameter(tokenData, "tokenData");
            Intrinsics.checkNotNullParameter(tokenName, "tokenNameUi");
            this.selected = selected;
            this.tokenData = tokenData;
            this.tokenName = tokenName;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;

            if (!(o instanceof TokenCellUi)) return false;

            boolean selected = this.selected;

            boolean selected_1 = ((TokenCellUi) o).selected;

            if ((selected ? (byte) 1 : (byte) 0) != (selected_1 ? (byte) 1 : (byte) 0)) return false;

            TokenData tokenData_1 = this.tokenData;

            TokenData tokenData = ((TokenCellUi) o).tokenData;

            if (!Intrinsics.areEqual(tokenData_1, tokenData)) return false;

            String tokenNameUi = this.tokenName;
            String tokenNameUi_1 = ((TokenCellUi) o).tokenName;

            if (!Intrinsics.areEqual(tokenNameUi, tokenNameUi_1)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the fields in order as ((selected ? 1 : 0) * 31 + hash(tokenData)) * 31 +
            // hash(tokenName). With selected true, a token hash of 2 and a name hash of 3, this
            // gives (31 + 2) * 31 + 3 = 1026.
            int selected = this.selected ? 1 : 0;
            int result = selected * 31;
            result = (tokenData.hashCode() + result) * 31;

            return tokenName.hashCode() + result;
        }
    }
}
