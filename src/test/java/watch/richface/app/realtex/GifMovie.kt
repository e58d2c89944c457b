/*
 * A Robolectric shadow of android.graphics.Movie whose decodeStream checks the GIF signature and
 * keeps the size from the header, so Coil gets a Movie with real dimensions.
 */
package watch.richface.app.realtex

import android.graphics.Movie
import java.io.InputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

/**
 * Robolectric has no native decoder behind android.graphics.Movie, which Coil's GifDecoder uses:
 * this one reads a GIF's header and its logical screen size, and draws nothing.
 */
@Implements(Movie::class)
class GifMovie {
    private var width = 0
    private var height = 0

    @Implementation
    fun width() = width

    @Implementation
    fun height() = height

    companion object {
        @JvmStatic
        @Implementation
        fun decodeStream(input: InputStream): Movie? {
            val header = input.readNBytes(10)
            if (header.size < 10 || String(header, 0, 3) != "GIF") return null
            val movie = Shadow.newInstanceOf(Movie::class.java)
            Shadow.extract<GifMovie>(movie).apply {
                // Bytes 6 to 9 hold width then height, each 16-bit little-endian, masked to 0–255
                // so high bytes stay positive: 0x40 0x01 gives 64 + 1·256 = 320.
                width = (header[6].toInt() and 0xff) or ((header[7].toInt() and 0xff) shl 8)
                height = (header[8].toInt() and 0xff) or ((header[9].toInt() and 0xff) shl 8)
            }
            return movie
        }
    }
}
