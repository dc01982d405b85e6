/*
 * PickerIntent carrying a Photo; without equals overrides, instances compare by identity.
 */
package app.camera.state;

import app.photo2.Photo;

public final class PickerSourceIntent implements PickerIntent {
  public final Photo pickerSource;

  public PickerSourceIntent(Photo pickerSource) {
    this.pickerSource = pickerSource;
  }
}
