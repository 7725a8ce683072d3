// Stand-in for the org.xiph.vorbis JNI player module, because it is not served.
package org.xiph.vorbis.player;

/**
 * The app only declares fields of this type (ProgressDetailActivity, AudioAnswerManager) and never
 * creates or plays one, so no members are provided.
 */
public class VorbisPlayer {
}
