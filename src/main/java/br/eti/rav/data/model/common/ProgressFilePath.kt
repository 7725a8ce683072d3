/*
 * Pairs a file path with a type string; both can be reassigned after construction.
 */
package br.eti.rav.data.model.common

class ProgressFilePath(var path: String, var type: String)
