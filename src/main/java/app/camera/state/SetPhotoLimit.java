/*
 * Photo intent carrying a photo limit count; equality, hash and text depend only on that integer.
 */
package app.camera.state;

public final class SetPhotoLimit extends PhotoIntent {
  public final int photoLimit;

  public SetPhotoLimit(int photoLimit) {
    super();
    // No range check is made, so zero or negative limits are stored as given.
    this.photoLimit = photoLimit;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SetPhotoLimit)) {
      return false;
    }
    SetPhotoLimit setPhotoLimit = (SetPhotoLimit) obj;
    return this.photoLimit == setPhotoLimit.photoLimit;
  }

  @Override
  public final int hashCode() {
    // The limit itself is the hash.
    int hashcode = this.photoLimit;
    return hashcode;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("SetPhotoLimit(photoLimit=");
    sb.append(this.photoLimit);
    sb.append(")");
    return sb.toString();
  }
}
