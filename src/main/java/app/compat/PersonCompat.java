/*
 * Mirrors the platform Person as a mutable object. PersonBuilder collects the name, icon, uri, key
 * and the bot and important flags, the constructor copies them field by field, and PersonConverter
 * maps in both directions. toPerson turns the IconCompat into a platform Icon before building, and
 * fromPerson wraps the Person's icon back into an IconCompat.
 */
package app.compat;

import android.app.Person;
import android.graphics.drawable.Icon;
import android.net.Uri;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;

public final class PersonCompat {
    public IconCompat icon;
    public String key;
    public CharSequence name;
    public String uri;
    public boolean bot;
    public boolean important;

    public PersonCompat(PersonBuilder b) {
        this.name = b.name;
        this.icon = b.icon;
        this.uri = b.uri;
        this.key = b.key;
        this.bot = b.bot;
        this.important = b.important;
    }

    public static final class PersonBuilder {
        public IconCompat icon;
        public String key;
        public CharSequence name;
        public String uri;
        public boolean bot;
        public boolean important;
    }

    // Converts between PersonCompat and the platform Person.
    public static final class PersonConverter {
        public static Person toPerson(PersonCompat src) {
            Person.Builder builder = new Person.Builder()
                    .setName(src.name);
            IconCompat icon = src.icon;
            Icon untypedIcon = null;
            if (icon != null) {
                // A null IconCompat stays a null Icon on the built Person; toIcon is called with
                // no Context.
                untypedIcon = icon.toIcon(null);
            }
            return builder
                    .setIcon(untypedIcon)
                    .setUri(src.uri)
                    .setKey(src.key)
                    .setBot(src.bot)
                    .setImportant(src.important)
                    .build();
        }

        public static PersonCompat fromPerson(Person src) {
            PersonBuilder b = new PersonBuilder();
            b.name = src.getName();
            IconCompat c;
            // getIcon is checked first, so a Person without an icon gives a null icon instead of
            // calling createFromIcon with null.
            if (src.getIcon() != null) {
                c = IconCompat.createFromIcon(src.getIcon());
            } else {
                c = null;
            }
            b.icon = c;
            b.uri = src.getUri();
            b.key = src.getKey();
            b.bot = src.isBot();
            b.important = src.isImportant();
            return new PersonCompat(b);
        }
    }
}
