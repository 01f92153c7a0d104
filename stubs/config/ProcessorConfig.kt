// Stand-in for the camera library's processor configuration: nothing of it is read.
package config

class ProcessorConfig
