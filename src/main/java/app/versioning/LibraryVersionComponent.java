package app.versioning;

import android.content.Context;

import ua.t_2;

/**
 * Builds a LibraryVersion whose version is read from a Context when the component is created,
 * paired with a fixed library name.
 */
public final class LibraryVersionComponent implements ua.e_2 {
  public final String libraryName;
  public final LibraryVersionComponents.ContextExtractor extractor;

  public LibraryVersionComponent(String libraryName, LibraryVersionComponents.ContextExtractor extractor) {
    this.libraryName = libraryName;
    this.extractor = extractor;
  }

  @Override
  public final Object a(ua.c_2 c) {
    String libraryName = this.libraryName;
    // A null version from the extractor makes the LibraryVersion constructor throw.
    String version = extractor.extract((Context) ((t_2) c).e(Context.class));
    return new LibraryVersion(libraryName, version);
  }
}
