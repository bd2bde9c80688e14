/*
 * Describes one voice preset: id, name, voice type, pitch, speed and volume.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Only url and instructions may be null, and both default to null.
 */
open class VoicePresetApiItem(@JsonNotNull
var id: Number, @JsonNotNull
var name: String, var url: String? = null, var instructions: String? = null, @JsonNotNull
var voiceType: String, @JsonNotNull
var pitch: Number, @JsonNotNull
var speed: Number, @JsonNotNull
var volume: Number) : UTSObject()
