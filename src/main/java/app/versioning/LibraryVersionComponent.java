/*
 * Firebase component factory that builds a LibraryVersion whose version is read from the
 * application Context when the component is created. The container must supply a Context, and the
 * extractor turns it into the version string.
 */
package app.versioning;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LibraryVersionComponent implements ComponentFactory<Object> {
  public final String libraryName;
  public final LibraryVersionComponents.ContextExtractor extractor;

  public LibraryVersionComponent(String libraryName, LibraryVersionComponents.ContextExtractor extractor) {
    this.libraryName = libraryName;
    this.extractor = extractor;
  }

  @Override
  public final Object create(ComponentContainer c) {
    String libraryName = this.libraryName;
    // A null result from the extractor makes the LibraryVersion constructor throw
    // NullPointerException.
    String version = extractor.extract(c.get(Context.class));
    return new LibraryVersion(libraryName, version);
  }
}
