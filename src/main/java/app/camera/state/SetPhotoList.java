/*
 * Photo intent carrying whether the photo list should be visible; equality, hash and text depend
 * only on that flag.
 */
package app.camera.state;

public final class SetPhotoList extends PhotoIntent {
  public final boolean photoListVisibility;

  public SetPhotoList(boolean photoListVisibility) {
    super();
    this.photoListVisibility = photoListVisibility;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SetPhotoList)) {
      return false;
    }
    SetPhotoList setPhotoList = (SetPhotoList) obj;
    return this.photoListVisibility == setPhotoList.photoListVisibility;
  }

  @Override
  public final int hashCode() {
    // 1231 for true and 1237 for false match Boolean.hashCode, so equal flags always give equal
    // hashes.
    int hashcode = this.photoListVisibility ? 1231 : 1237;
    return hashcode;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("SetPhotoList(photoListVisibility=");
    sb.append(this.photoListVisibility);
    sb.append(")");
    return sb.toString();
  }
}
