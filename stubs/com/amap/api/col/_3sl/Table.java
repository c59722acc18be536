/*
 * Stand-in for a library class that the location engine imports under a renamed name: the FlatBuffers
 * table base class (com.google.flatbuffers.Table, flatbuffers-java 1.8.0) that the generated table
 * writers extend. It adds nothing of its own.
 */
package com.amap.api.col._3sl;

public class Table extends com.google.flatbuffers.Table {
}
