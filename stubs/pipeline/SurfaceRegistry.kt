// Stand-in for a second camera surface processor, shaped like render.SurfaceHolder.
package pipeline

import render.RenderLoop
import render.SurfaceHolder

class SurfaceRegistry(renderLoop: RenderLoop) : SurfaceHolder(renderLoop)
