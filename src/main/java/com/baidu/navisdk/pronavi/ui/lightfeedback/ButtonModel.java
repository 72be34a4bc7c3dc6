/*
 * Immutable pair of a button's display text and its payload string, compared, hashed and printed
 * by both fields. The mask constructor lets a caller omit either value and get an empty string
 * instead.
 */
package com.baidu.navisdk.pronavi.ui.lightfeedback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class ButtonModel {
  @NotNull
  public final String text;
  @NotNull
  public final String data;

  public ButtonModel(@NotNull String text, @NotNull String data) {
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(data, "data");
    this.text = text;
    this.data = data;
  }

  @NotNull
  public final String getData() {
    return this.data;
  }

  @NotNull
  public final String getText() {
    return this.text;
  }

  /**
   * Each set mask bit swaps the matching argument for an empty string: bit 1 for text, bit 2 for
   * data. For example, mask 2 with "OK" keeps text "OK" and empties data.
   */
  public ButtonModel(String str, String str2, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? "" : str, (mask & 2) != 0 ? "" : str2);
  }

  public ButtonModel() {
    // Mask 3 sets both bits, so both fields become empty strings.
    this(null, null, 3, null);
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ButtonModel)) {
      return false;
    }
    ButtonModel other = (ButtonModel) o;
    if (!Intrinsics.areEqual(this.text, other.text)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.data, other.data)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return (text.hashCode() * 31) + data.hashCode();
  }

  @Override
  @NotNull
  public String toString() {
    return "ButtonModel(text=" + text + ", data=" + data + ")";
  }
}
