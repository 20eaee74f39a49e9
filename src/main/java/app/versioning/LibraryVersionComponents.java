/*
 * Builds Firebase components that each add one LibraryVersionInfo to a set. One kind has a fixed
 * version; the other derives its version from the Context through a ContextExtractor and
 * LibraryVersionComponent.
 */
package app.versioning;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public final class LibraryVersionComponents {
  public interface ContextExtractor<T> {
    String extract(T value);
  }

  public static Component<?> component(String libraryName, String version) {
    // Created eagerly, so a null name or version fails here rather than when the component is
    // resolved.
    LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
    Component.Builder builder = Component.intoSetBuilder(LibraryVersionInfo.class);
    // The factory returns the same instance on every call.
    builder.factory(c -> libraryVersion);
    return builder.build();
  }

  public static Component<?> componentWithContext(
      String libraryName, ContextExtractor<Context> extractor) {
    Component.Builder builder = Component.intoSetBuilder(LibraryVersionInfo.class);
    // Declaring Context as a required dependency lets LibraryVersionComponent call
    // get(Context.class) on the container.
    builder.add(Dependency.required(Context.class));
    builder.factory(new LibraryVersionComponent(libraryName, extractor));
    return builder.build();
  }
}
