package app.resources;

import dev.icerock.moko.resources.StringResource;

/**
 * An Action that carries one moko-resources StringResource, stored exactly as passed to the
 * constructor.
 */
public final class ResourceText extends ResourceBase {

  public final StringResource resource;

  public ResourceText(StringResource resource) {
    super();
    this.resource = resource;
  }
}
