/*
 * Holds a signature code, the list of key/value transaction fields parsed for it and a flag, as a
 * Parcelable value type with field-by-field equality. Writing and reading follow one fixed order:
 * the code, the field count, each field's key and value, then the flag as an int.
 * ParsedDataSignatureDataCreator rebuilds the list by calling the nested TransactionField creator
 * once per counted field, so the write and read sides must change together.
 */
package com.pelrodor.android.ui.token.list.data_signature;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ParsedDataSignatureData
  implements Parcelable
{
  /**
   * Looked up by the Parcelable framework to rebuild instances written by writeToParcel.
   */
  public static final Parcelable.Creator<ParsedDataSignatureData> CREATOR = new ParsedDataSignatureDataCreator();
  public final String code;
  public final List<TransactionField> parsedFields;
  public final boolean isDataHacked;

  @Override
  public final String toString()
  {
    return new StringBuilder("ParsedDataSignatureData(code=").append(this.code)
      .append(", parsedFields=").append(this.parsedFields)
      .append(", isDataHacked=").append(this.isDataHacked)
      .append(')').toString();
  }

  public ParsedDataSignatureData()
  {
    throw null;
  }

  public ParsedDataSignatureData(String code, List<TransactionField> parsedFields, boolean isDataHacked)
  {
    this.code = code;
    this.parsedFields = parsedFields;
    this.isDataHacked = isDataHacked;
  }

  @Override
  public final int describeContents()
  {
    // Zero, because no file descriptors are written.
    return 0;
  }

  @Override
  public final boolean equals(Object other)
  {
    if (this == other)
       return true;
    else if (!(other instanceof ParsedDataSignatureData))
       return false;
    else
    {
      ParsedDataSignatureData data = (ParsedDataSignatureData) other;
      // Objects.equals lets a null code or null list compare without throwing; the lists compare
      // element by element through TransactionField.equals.
      if (!Objects.equals(this.code, data.code))
         return false;
      else if (!Objects.equals(this.parsedFields, data.parsedFields))
         return false;
      else
         return this.isDataHacked == data.isDataHacked;
    }
  }

  @Override
  public final int hashCode()
  {
    // Combines the three fields with the multiplier 31; in the last step isDataHacked adds 1 when
    // true and 0 when false.
    int result = this.code.hashCode();
    result = result * 31 + this.parsedFields.hashCode();
    return result * 31 + (this.isDataHacked ? 1 : 0);
  }

  @Override
  public final void writeToParcel(Parcel out, int flags)
  {
    out.writeString(this.code);
    // For two fields the parcel holds: the code string, int 2, key1, value1, key2, value2, then
    // the flag int.
    List<TransactionField> fields = this.parsedFields;
    out.writeInt(fields.size());
    for (TransactionField field : fields)
    {
      field.writeToParcel(out, flags);
    }
    // The boolean is stored as 1 or 0 and read back as true for any nonzero int.
    out.writeInt(this.isDataHacked ? 1 : 0);
  }

  public static final class TransactionField
     implements Parcelable
  {
    /**
     * Used by ParsedDataSignatureDataCreator to read each field in place from the shared parcel.
     */
    public static final Parcelable.Creator<TransactionField> CREATOR = new TransactionFieldCreator();
    public final String key;
    public final String value;

    @Override
    public final String toString()
    {
      return new StringBuilder("DadaSignatureTransactionData(key=").append(this.key)
        .append(", value=").append(this.value)
        .append(')').toString();
    }

    public TransactionField(String key, String value)
    {
      this.key = key;
      this.value = value;
    }

    @Override
    public final int describeContents()
    {
      return 0;
    }

    @Override
    public final boolean equals(Object other)
    {
      if (this == other)
         return true;
      else if (!(other instanceof TransactionField))
         return false;
      else
      {
        TransactionField field = (TransactionField) other;
        if (!Objects.equals(this.key, field.key))
           return false;
        else if (!Objects.equals(this.value, field.value))
           return false;
        else
           return true;
      }
    }

    @Override
    public final int hashCode()
    {
      int result = this.key.hashCode();
      return result * 31 + this.value.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags)
    {
      out.writeString(this.key);
      out.writeString(this.value);
    }

    public static final class TransactionFieldCreator
           implements Parcelable.Creator<TransactionField>
    {
      @Override
      public final TransactionField createFromParcel(Parcel source)
      {
        // Java evaluates arguments left to right, so the first string read becomes the key and the
        // second the value, matching writeToParcel.
        return new TransactionField(source.readString(), source.readString());
      }

      @Override
      public final TransactionField[] newArray(int size)
      {
        return new TransactionField[size];
      }
    }
  }

  public static final class ParsedDataSignatureDataCreator
         implements Parcelable.Creator<ParsedDataSignatureData>
  {
    @Override
    public final ParsedDataSignatureData createFromParcel(Parcel source)
    {
      String code = source.readString();
      // The count written ahead of the fields tells how many TransactionField records to read; a
      // count of 0 gives an empty list, and the next int read is the flag.
      int count = source.readInt();
      List<TransactionField> list = new ArrayList<>(count);
      for (int index = 0; index != count; index++)
      {
        list.add(TransactionField.CREATOR.createFromParcel(source));
      }

      boolean isDataHacked = source.readInt() != 0;
      return new ParsedDataSignatureData(code, list, isDataHacked);
    }

    @Override
    public final ParsedDataSignatureData[] newArray(int size)
    {
      return new ParsedDataSignatureData[size];
    }
  }
}
