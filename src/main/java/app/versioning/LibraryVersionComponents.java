package app.versioning;

import android.content.Context;

import ua.m_2;

public final class LibraryVersionComponents {
  public interface ContextExtractor<T> {
    String extract(T value);
  }

  /**
   * Registers a LibraryVersionInfo backed by one prebuilt LibraryVersion; a null name or version
   * throws here, at registration.
   */
  public static ua.b_2<?> component(String libraryName, String version) {
    LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
    ua.b_2.b_3 builder = ua.b_2.a(LibraryVersionInfo.class);
    builder.d = 1;
    builder.e = new ua.a_2(libraryVersion);
    return builder.b();
  }

  /**
   * Same registration, but the version is computed later from a Context, which is declared as a
   * dependency so the factory can look it up.
   */
  public static ua.b_2<?> componentWithContext(
      String libraryName, ContextExtractor<Context> extractor) {
    ua.b_2.b_3 builder = ua.b_2.a(LibraryVersionInfo.class);
    builder.d = 1;
    builder.a(new m_2(Context.class, 1, 0));
    builder.e = new LibraryVersionComponent(libraryName, extractor);
    return builder.b();
  }
}
