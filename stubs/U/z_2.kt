// Stand-in for androidx.collection's MutableObjectIntMap under its generated name: the served class.
package U

typealias z_2 = androidx.collection.MutableObjectIntMap<Any?>
